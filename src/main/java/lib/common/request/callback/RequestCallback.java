package lib.common.request.callback;

/**
 * 同 ResultCallback
 */
public interface RequestCallback extends ResultCallback {
}
