package com.ixvibex.language.entitys;

/**
 * A word book and its number of words, as WordDao.getBookCounts gives them.
 */
public class BookCount {
    private String bookName;
    private int bookCount;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }
}
