/*
 * A read-only record with a getter per field and no setters; all ten fields are Strings and stay
 * null when the answer omits them.
 */
package org.alrario.data;

/**
 * A demande (mass request) of the user, as demandes/{id} lists it.
 */
public class Order {

    private String id;
    private String paroisse;
    private String contact;
    private String type;
    private String prix;
    private String statut;
    private String periode;
    /**
     * startAt and endAt stay in whatever text form the answer sends, so any date comparison needs
     * them parsed first.
     */
    private String startAt;
    private String endAt;
    private String intention;

    public String getId() {
        return id;
    }

    public String getParoisse() {
        return paroisse;
    }

    public String getContact() {
        return contact;
    }

    public String getType() {
        return type;
    }

    public String getPrix() {
        return prix;
    }

    public String getStatut() {
        return statut;
    }

    public String getPeriode() {
        return periode;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getIntention() {
        return intention;
    }
}
