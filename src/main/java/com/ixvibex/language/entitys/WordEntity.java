/*
 * Room entity for one vocabulary word. It stores the English text, soundmark, paraphrase, owning
 * book name, an int learned value and an audio reference. It is Serializable, so a word can also
 * travel in Intent extras.
 */
package com.ixvibex.language.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * With no tableName, Room names the table after the class and reads and writes the private fields
 * through these getters and setters.
 */
@Entity
public class WordEntity implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert counts as unset and Room assigns the next key, so
     * new words should keep the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String english;
    private String soundmark;
    private String paraphrase;
    private String bookName;
    /**
     * Stored as a plain int column; this class puts no range on it.
     */
    private int learned;
    private String audio;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getLearned() {
        return learned;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
