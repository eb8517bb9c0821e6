/*
 * A mutable holder for one mass choice, with a getter and setter per field. selected and closed
 * are separate flags that start false and are set by the caller; nothing in this class compares
 * finDemande with the clock.
 */
package org.alrario.data;

/**
 * A mass on a given day of a demande (jour is "dd-MM-yyyy"); closed once its request
 * deadline finDemande ("HHhMM") has passed.
 */
public class DateSelection {

    /**
     * idMesse and jour use the same text forms as OrderMesseParams' idmesse and jour.
     */
    private String idMesse;
    private String jour;
    private String heure;
    /**
     * finDemande stays text such as "18h30", so it must be parsed into hours and minutes before
     * any comparison.
     */
    private String finDemande;
    private boolean selected;
    private boolean closed;

    public String getIdMesse() {
        return idMesse;
    }

    public void setIdMesse(String idMesse) {
        this.idMesse = idMesse;
    }

    public String getJour() {
        return jour;
    }

    public void setJour(String jour) {
        this.jour = jour;
    }

    public String getHeure() {
        return heure;
    }

    public void setHeure(String heure) {
        this.heure = heure;
    }

    public String getFinDemande() {
        return finDemande;
    }

    public void setFinDemande(String finDemande) {
        this.finDemande = finDemande;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
