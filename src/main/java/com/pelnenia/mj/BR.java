/*
 * Holds one int id per data-binding variable, with _all at 0 and the named variables numbered from
 * 1 in alphabetical order, so each id is that name's position in the sorted list.
 */
package com.pelnenia.mj;

/** Binding variable ids, as listed by name in app.binding3.DataBindingVariables. */
public class BR {
    /**
     * _all takes 0 ahead of the named variables, and the rest follow without gaps, so the last of
     * the 27 constants, title, is 26.
     */
    public static final int _all = 0;
    public static final int actionbar = 1;
    public static final int addCourseClick = 2;
    public static final int btnClick = 3;
    public static final int chart = 4;
    public static final int click = 5;
    public static final int contact = 6;
    public static final int course = 7;
    public static final int courseClick = 8;
    public static final int courseRecord = 9;
    public static final int date = 10;
    public static final int dateItem = 11;
    public static final int dialog = 12;
    public static final int empty = 13;
    public static final int flag = 14;
    public static final int group = 15;
    public static final int info = 16;
    public static final int lesson = 17;
    public static final int loginViewMode = 18;
    public static final int mode = 19;
    public static final int permission = 20;
    public static final int proxyClick = 21;
    public static final int remark = 22;
    public static final int selected = 23;
    public static final int student = 24;
    public static final int tag = 25;
    public static final int title = 26;
}
