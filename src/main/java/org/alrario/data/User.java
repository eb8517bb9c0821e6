/*
 * A plain holder for one user account: both the display names of the user's country and parish
 * (pays, paroisse) and their numeric ids (idpays, idparoisse) are kept side by side. Apart from
 * the name, every field can only be read through its getter.
 */
package org.alrario.data;

/**
 * A user account as the API returns it.
 */
public class User {

    private int id;
    private String nom;
    private String phone;
    private String indicatif;
    private String email;
    private String pays;
    private int idpays;
    private String paroisse;
    private int idparoisse;
    private String pushID;

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    /**
     * The only setter, so the display name is the one field that can change once the object holds
     * data.
     */
    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPhone() {
        return phone;
    }

    public String getIndicatif() {
        return indicatif;
    }

    public String getEmail() {
        return email;
    }

    public String getPays() {
        return pays;
    }

    public int getIdpays() {
        return idpays;
    }

    public String getParoisse() {
        return paroisse;
    }

    public int getIdparoisse() {
        return idparoisse;
    }

    public String getPushID() {
        return pushID;
    }
}
