package org.alrario.business.apiManager.responses;

import org.alrario.data.User;

/**
 * Answer of account/login; error tells a refusal, with its message where the API gives one. Kept
 * in the local store, where id is its row's.
 */
public class ResponseUser {

    private int id;
    private boolean error;
    private User user;
    private String message;

    public int getId() {
        return id;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
