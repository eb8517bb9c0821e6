/*
 * Holds the two login values as plain mutable strings, each null until its setter runs; no format
 * check is made on the phone or the password.
 */
package org.alrario.business.apiManager.params;

/**
 * Phone and password sent to account/login.
 */
public class LoginParams {

    private String phone;
    private String password;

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
