package com.nt.common;

public class ServerAppException extends AppException {

    public static final String DEFAULT_MESSAGE = "Ошибка сервера";

    /**
     * Server AppException constructor
       @param cause the root cause (usually from using a underlying resource or a runtime exception)
     */
    public ServerAppException(Throwable cause) {
	// The message is DEFAULT_MESSAGE followed by the cause's stack trace text.
	super(DEFAULT_MESSAGE, cause);
    }
    
    public ServerAppException(String message) {
	// No cause text is appended; the message is kept exactly as given.
	super(message);
    }

    public ServerAppException(String message, Throwable cause) {
	super(message, cause);
    }

}
