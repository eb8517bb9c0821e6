/*
 * Groups the four string fields of a donation request (comment, amount, group id and user id) into
 * one plain holder, with a getter and setter for each and no checks on what they contain.
 */
package org.alrario.business.apiManager.params;

public class DonationParams {

    private String commentaire;
    /**
     * The amount is kept as text, so nothing here confirms it is a number; any conversion happens
     * wherever the value is read.
     */
    private String montant;
    private String idgroupe;
    private String iduser;


    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String commentaire) {
        this.commentaire = commentaire;
    }

    public String getMontant() {
        return montant;
    }

    public void setMontant(String montant) {
        this.montant = montant;
    }

    public String getIdgroupe() {
        return idgroupe;
    }

    public void setIdgroupe(String idgroupe) {
        this.idgroupe = idgroupe;
    }

    public String getIduser() {
        return iduser;
    }

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }
}
