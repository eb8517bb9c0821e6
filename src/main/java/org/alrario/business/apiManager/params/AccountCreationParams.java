/*
 * A mutable bean with a getter and setter per form value and no other logic; nothing is checked,
 * trimmed or converted, so any value left unset stays null and the caller must fill each value
 * before the form is built.
 */
package org.alrario.business.apiManager.params;

/**
 * Form of account/create; every value is sent as text.
 */
public class AccountCreationParams {

    /**
     * The setters accept any value, including null or an empty string, and each field holds
     * exactly what was last set.
     */
    private String nom;
    private String contact;
    private String email;
    private String password;
    private String genre;
    private String cover;
    private String statutPro;
    private String statutReligieux;
    private String statutMatri;
    /**
     * The app's preferences keep a push id that reads "" until one is saved, so copying it here
     * before then sets an empty string, not null.
     */
    private String pushID;
    /**
     * The country and parish ids are held as String even though Country exposes an int id, so the
     * caller converts them first; for example, id 12 is set as "12".
     */
    private String idpays;
    private String idparoisse;

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStatutPro() {
        return statutPro;
    }

    public void setStatutPro(String statutPro) {
        this.statutPro = statutPro;
    }

    public String getStatutReligieux() {
        return statutReligieux;
    }

    public void setStatutReligieux(String statutReligieux) {
        this.statutReligieux = statutReligieux;
    }

    public String getStatutMatri() {
        return statutMatri;
    }

    public void setStatutMatri(String statutMatri) {
        this.statutMatri = statutMatri;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getIdpays() {
        return idpays;
    }

    public void setIdpays(String idpays) {
        this.idpays = idpays;
    }

    public String getIdparoisse() {
        return idparoisse;
    }

    public void setIdparoisse(String idparoisse) {
        this.idparoisse = idparoisse;
    }
}
