/*
 * A read-only record with a getter per field and no setters; every field is text and stays null
 * when the answer omits it.
 */
package org.alrario.data;

/**
 * A donation of the user, as dons/{id} lists it.
 */
public class Donation {

    private String id;
    /**
     * montant is a String such as "5000", so it must be parsed before any sum or comparison.
     */
    private String montant;
    private String groupe;
    private String paroisse;
    private String contact;
    private String statut;
    private String date;

    public String getId() {
        return id;
    }

    public String getMontant() {
        return montant;
    }

    public String getGroupe() {
        return groupe;
    }

    public String getParoisse() {
        return paroisse;
    }

    public String getContact() {
        return contact;
    }

    public String getStatut() {
        return statut;
    }

    public String getDate() {
        return date;
    }
}
