/*
 * Holds two drawable ids and a favourite flag; coll is transient, so Gson leaves it out of the
 * saved JSON.
 */
package flc.ast.bean;

/** A line-art drawing: its picture, its line image and whether it is a favourite. */
public class MyLineBean {
    public int img;
    public int lineImg;
    public transient boolean coll;

    public MyLineBean(int img, int lineImg) {
        this.img = img;
        this.lineImg = lineImg;
    }
}
