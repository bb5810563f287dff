package com.ixvibex.language.entitys;

import java.io.Serializable;

/**
 * One course video; travels as an intent extra and as Gson JSON.
 */
public class VideoEntity implements Serializable {
    private String name;
    private String videoUrl;

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
