/*
 * Declares Room queries over the word table, each scoped by book name: per-book word counts,
 * learned counts and lists, whole books, and id-ordered pages of a book, plus an update of one row
 * matched by its primary key.
 */
package com.ixvibex.language.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.ixvibex.language.entitys.BookCount;
import com.ixvibex.language.entitys.WordEntity;

import java.util.List;

@Dao
public interface WordDao {
    /**
     * Books come back in the order their first word was inserted, via MIN(id).
     */
    @Query("SELECT bookName, COUNT(*) AS bookCount FROM WordEntity GROUP BY bookName ORDER BY MIN(id)")
    List<BookCount> getBookCounts();

    @Query("SELECT COUNT(*) FROM WordEntity WHERE bookName = :bookName AND learned = 1")
    long countLearnedByBook(String bookName);

    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName AND learned = 1 ORDER BY id")
    List<WordEntity> getLearnedByBook(String bookName);

    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName ORDER BY id")
    List<WordEntity> getAllByBook(String bookName);

    /**
     * Page n of size k is limit k, offset n times k; for example limit 20, offset 40 gives the
     * 41st to 60th words.
     */
    @Query("SELECT * FROM WordEntity WHERE bookName = :bookName ORDER BY id LIMIT :limit OFFSET :offset")
    List<WordEntity> getPageByBook(String bookName, int limit, int offset);

    @Update
    void update(WordEntity entity);
}
