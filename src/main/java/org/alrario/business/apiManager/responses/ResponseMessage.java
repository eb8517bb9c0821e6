package org.alrario.business.apiManager.responses;

/**
 * Answer of the calls that only report: error and the message to show.
 */
public class ResponseMessage {

    private boolean error;
    /**
     * message stays null when the answer carries none, so check before showing it.
     */
    private String message;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
