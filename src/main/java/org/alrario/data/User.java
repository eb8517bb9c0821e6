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
    private String genre;
    private String cover;
    private String pays;
    private int idpays;
    private String paroisse;
    private int idparoisse;
    private String pushID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIndicatif() {
        return indicatif;
    }

    public void setIndicatif(String indicatif) {
        this.indicatif = indicatif;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getPays() {
        return pays;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public int getIdpays() {
        return idpays;
    }

    public void setIdpays(int idpays) {
        this.idpays = idpays;
    }

    public String getParoisse() {
        return paroisse;
    }

    public void setParoisse(String paroisse) {
        this.paroisse = paroisse;
    }

    public int getIdparoisse() {
        return idparoisse;
    }

    public void setIdparoisse(int idparoisse) {
        this.idparoisse = idparoisse;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }
}
