/*
 * Immutable pair of a saved image's file path and its display time, read by MyHeadAdapter when it
 * binds a row.
 */
package flc.ast.bean;

/** A saved image: its path and the day it was saved. */
public class MyHeadBean {
    private final String path;
    private final String time;

    public MyHeadBean(String path, String time) {
        this.path = path;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }
}
