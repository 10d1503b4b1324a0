/*
 * Each object is one request event tagged with a state. The static factories set the state plus
 * only the field that state needs, and handler() switches on the state to call exactly one
 * callback. Fields a state does not use keep their defaults, null or 0.
 */
package com.veldador.yjrs4android.base;

/**
 * 请求状态的包装，由 handler 分发到对应的回调
 */
public class Resource<T> {

    /**
     * Private tags: a Resource is made only through the factories, so its state is always one of
     * these six.
     */
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int RESPONSE = 2;
    private static final int ERROR = 3;
    private static final int COMPLETED = 4;
    private static final int PROGRESS = 5;

    private final int state;
    private T data;
    private ResponModel<T> model;
    private String message;
    private Throwable error;
    private int percent;
    private long total;

    private Resource(int state) {
        this.state = state;
    }

    public static <T> Resource<T> loading(String message) {
        Resource<T> resource = new Resource<>(LOADING);
        resource.message = message;
        return resource;
    }

    public static <T> Resource<T> complte() {
        return new Resource<>(COMPLETED);
    }

    /**
     * handler() calls model.isSuccess() for this state, so the model passed in must not be null.
     */
    public static <T> Resource<T> response(ResponModel<T> model) {
        Resource<T> resource = new Resource<>(RESPONSE);
        resource.model = model;
        return resource;
    }

    public static <T> Resource<T> error(Throwable error) {
        Resource<T> resource = new Resource<>(ERROR);
        resource.error = error;
        return resource;
    }

    public static <T> Resource<T> success(T data) {
        Resource<T> resource = new Resource<>(SUCCESS);
        resource.data = data;
        return resource;
    }

    /**
     * For example, progress(40, 2048) later makes handler() call onProgress(40, 2048); neither
     * value is range-checked.
     */
    public static <T> Resource<T> progress(int percent, long total) {
        Resource<T> resource = new Resource<>(PROGRESS);
        resource.percent = percent;
        resource.total = total;
        return resource;
    }

    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                callback.onLoading(message);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case RESPONSE:
                // Unwraps the server envelope. Code "200" goes to onSuccess with its data, which
                // may itself be null. Any other code, null included, goes to onFailure with the
                // code and msg.
                if (model.isSuccess()) {
                    callback.onSuccess(model.getData());
                } else {
                    callback.onFailure(model.getCode(), model.getMsg());
                }
                break;
            case ERROR:
                callback.onError(error);
                break;
            case COMPLETED:
                callback.onCompleted();
                break;
            case PROGRESS:
                callback.onProgress(percent, total);
                break;
        }
    }

    /**
     * An implementer gets one call per handler() invocation, chosen by the state. The RESPONSE
     * state ends in either onSuccess or onFailure, never both.
     */
    public interface OnHandleCallback<T> {
        void onLoading(String message);

        void onError(Throwable throwable);

        void onFailure(String code, String msg);

        void onCompleted();

        void onProgress(int percent, long total);

        void onSuccess(T data);
    }
}
