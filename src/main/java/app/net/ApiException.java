/*
 * Checked exception whose message carries the text meant for the user.
 */
package app.net;

/**
 * 业务/请求失败的异常，携带给用户看的提示
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
