package org.alrario.business.apiManager.params;

/**
 * One mass of a demande sent to demande/messe: its day ("dd-MM-yyyy"), demande and mass.
 */
public class OrderMesseParams {

    /**
     * jour uses the same "dd-MM-yyyy" form as DateSelection.jour. All three values are text and
     * null until set.
     */
    private String jour;
    private String iddemande;
    private String idmesse;

    public String getJour() {
        return jour;
    }

    public void setJour(String jour) {
        this.jour = jour;
    }

    public String getIddemande() {
        return iddemande;
    }

    public void setIddemande(String iddemande) {
        this.iddemande = iddemande;
    }

    public String getIdmesse() {
        return idmesse;
    }

    public void setIdmesse(String idmesse) {
        this.idmesse = idmesse;
    }
}
