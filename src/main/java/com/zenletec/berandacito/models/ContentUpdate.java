package com.zenletec.berandacito.models;

/**
 * One row of the beranda content endpoint (urlimg, url, title); help rows also keep their open state.
 */
public class ContentUpdate {

    /**
     * There is no constructor. Strings stay null and expanded stays false until the setters run,
     * so readers must allow for null.
     */
    private String image;
    private String url;
    private String name;
    private boolean expanded;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
