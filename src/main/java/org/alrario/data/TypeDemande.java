package org.alrario.data;

/**
 * A kind of demande, its price and the model text of its intention.
 */
public class TypeDemande {

    private int id;
    private String libelle;
    private String modele;
    private String prix;
    private String idprix;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getModele() {
        return modele;
    }

    public void setModele(String modele) {
        this.modele = modele;
    }

    public String getPrix() {
        return prix;
    }

    public void setPrix(String prix) {
        this.prix = prix;
    }

    public String getIdprix() {
        return idprix;
    }

    public void setIdprix(String idprix) {
        this.idprix = idprix;
    }
}
