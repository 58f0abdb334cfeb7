// Stand-in for the resource API's resource: its name, its link and, when asked for, its extra data.
package stark.common.bean;

public class StkResBean<E> {
    private String name;
    private String url;
    private E extra;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
