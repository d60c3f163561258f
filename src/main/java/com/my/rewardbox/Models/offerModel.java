/*
 * Holds one offer's title, image, link and description, all as strings. With only the empty
 * constructor, every field stays null until its setter is called.
 */
package com.my.rewardbox.Models;

/**
 * One document of the "offers" collection. The empty constructor and the setters let Firestore's
 * toObject fill it by property name.
 */
public class offerModel {
    /**
     * image and link are kept exactly as read; nothing here checks their form.
     */
    private String title, image, link, description;

    public offerModel() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
