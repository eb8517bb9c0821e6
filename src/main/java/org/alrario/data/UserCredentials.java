package org.alrario.data;

/**
 * Phone and password kept for the automatic login; id is the stored row's.
 */
public class UserCredentials {

    /**
     * id has no setter, while phone and password can be replaced before they are stored again.
     */
    private int id;
    private String phone;
    private String password;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
