/*
 * Article record parsed from articles.json by ReadPresenter: a title, an image address and a list
 * of content parts, each holding one text string, all exposed through getters only.
 */
package com.ixvibex.language.entitys;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {
    private String title;
    private String imgUrl;
    private List<ContentDTO> content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public static class ContentDTO implements Serializable {
        private String ct;

        public String getCt() {
            return ct;
        }
    }
}
