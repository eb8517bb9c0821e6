/*
 * Carries a new demande's values as String fields with a getter and setter each; numbers and dates
 * are turned into text by the caller before they are set, and any value left unset stays null.
 */
package org.alrario.business.apiManager.params;

/**
 * Form of demande/add; every value is sent as text.
 */
public class OrderParams {

    private String description;
    /**
     * periode, debut and fin are free strings here, and nothing in this class ties fin to come
     * after debut, so that order is kept by whoever fills the form.
     */
    private String periode;
    private String debut;
    private String fin;
    /**
     * The ids are held as text; for example, a parish id read as the number 7 is set as "7".
     */
    private String idtype;
    private String iduser;
    private String idmesse;
    private String idprix;
    private String idparoisse;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPeriode() {
        return periode;
    }

    public void setPeriode(String periode) {
        this.periode = periode;
    }

    public String getDebut() {
        return debut;
    }

    public void setDebut(String debut) {
        this.debut = debut;
    }

    public String getFin() {
        return fin;
    }

    public void setFin(String fin) {
        this.fin = fin;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIduser() {
        return iduser;
    }

    public void setIduser(String iduser) {
        this.iduser = iduser;
    }

    public String getIdmesse() {
        return idmesse;
    }

    public void setIdmesse(String idmesse) {
        this.idmesse = idmesse;
    }

    public String getIdprix() {
        return idprix;
    }

    public void setIdprix(String idprix) {
        this.idprix = idprix;
    }

    public String getIdparoisse() {
        return idparoisse;
    }

    public void setIdparoisse(String idparoisse) {
        this.idparoisse = idparoisse;
    }
}
