/*
 * Declares string constants whose values are lowercase key names for a book's name, counts,
 * today's progress, first and start time.
 */
package com.ixvibex.language.entitys;

public interface Contants {
    String BOOKNAME="bookname";
    String BOOKCOUNT="bookcount";
    String BOOKALLCOUNT="bookallcount";
    String TODAYLEARND="todaylearndnum";
    String TODAYFINISH="todayfinish";
    String FIRST="first";
    String STARTTIME="starttime";
}
