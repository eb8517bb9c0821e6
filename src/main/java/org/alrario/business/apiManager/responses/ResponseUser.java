package org.alrario.business.apiManager.responses;

import org.alrario.data.User;

/**
 * Answer of account/login: the user, or error for a refusal. Kept in the local store, where id is
 * its row's.
 */
public class ResponseUser {

    private int id;
    private boolean error;
    /**
     * user stays null when the answer lacks it, so check error or null before reading it.
     */
    private User user;

    public int getId() {
        return id;
    }

    public boolean isError() {
        return error;
    }

    public User getUser() {
        return user;
    }
}
