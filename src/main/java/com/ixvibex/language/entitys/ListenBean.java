/*
 * Serializable data holder for one listening item. It holds a record string, a title, an image URL
 * and an ordered list of content entries. Each entry pairs a content string with a type string.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;
import java.util.List;

public class ListenBean implements Serializable {

    private String record;
    private String title;
    /**
     * Null until setContent is called. The setter stores the list reference as passed rather than
     * copying it.
     */
    private List<ContentDTO> content;
    private String imgUrl;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * The nested entry is Serializable too, so a whole ListenBean, entries included, can be
     * serialized as long as the list implementation is also serializable.
     */
    public static class ContentDTO implements Serializable{

        private String content;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
