/*
 * A mutable holder that is filled through its setters. Each field starts null and keeps the last
 * value set.
 */
package com.albeza.albeza_v2.bean;

/**
 * What a web page share sends: title, text, image and address.
 */
public class ShareWebPageBean {
    private String title;
    private String content;
    /**
     * Stored and returned exactly as given; nothing in this class reads or checks it.
     */
    private String transaction;
    private String imageUrl;
    /**
     * Kept apart from imageUrl and thumbUrl. This class never relates the three addresses or
     * checks their form.
     */
    private String webpageUrl;
    private String thumbUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
