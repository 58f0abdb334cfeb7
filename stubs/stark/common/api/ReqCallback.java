// Stand-in for the resource API's callback: the answer of one request, on the main thread.
package stark.common.api;

public interface ReqCallback<T> {
    void onResult(boolean success, String message, T data);
}
