/*
 * Opens one shared Room database of words and fills it from the bundled JSON word list, but only
 * when the file is first created. getInstance builds the database lazily under the class lock. The
 * builder's create callback calls insertBooks, which parses the asset with Gson and inserts one
 * row per entry, each marked unlearned. WordDao, reached through getWordEntityDao, is how the rest
 * of the app reads and updates these rows.
 */
package com.ixvibex.language.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.ixvibex.language.entitys.WordEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The word database. The bundled word books (assets/words.json) are put in when it is first
 * created. The words page and the book screen query on the main thread.
 */
@Database(entities = {WordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract WordDao getWordEntityDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so neither the singleton nor the create
            // callback holds on to an activity.
            Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, DatabaseManager.class, "words.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Runs only when the database file is first created, not on later
                            // opens, so changes to the asset do not reach an existing install.
                            insertBooks(app, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    private static void insertBooks(Context context, SupportSQLiteDatabase db) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("words.json"), StandardCharsets.UTF_8)) {
            for (WordEntity word : new Gson().fromJson(reader, WordEntity[].class)) {
                ContentValues values = new ContentValues();
                values.put("english", word.getEnglish());
                values.put("soundmark", word.getSoundmark());
                values.put("paraphrase", word.getParaphrase());
                values.put("bookName", word.getBookName());
                // Every word starts unlearned, whatever the asset holds.
                values.put("learned", 0);
                values.put("audio", word.getAudio());
                db.insert("WordEntity", SQLiteDatabase.CONFLICT_NONE, values);
            }
        } catch (Exception e) {
            // A missing or malformed asset makes database creation fail rather than being silently
            // ignored.
            throw new IllegalStateException("cannot read the bundled word books", e);
        }
    }
}
