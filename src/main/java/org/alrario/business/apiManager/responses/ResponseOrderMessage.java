package org.alrario.business.apiManager.responses;

/**
 * Answer of demande/add and don/add: error, the message to show and the new id.
 */
public class ResponseOrderMessage {

    private boolean error;
    private String message;
    /**
     * idorder is text and stays null when the answer has no idorder key.
     */
    private String idorder;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getIdorder() {
        return idorder;
    }
}
