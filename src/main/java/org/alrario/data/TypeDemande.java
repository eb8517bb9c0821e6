package org.alrario.data;

/**
 * A kind of demande, its price and the model text of its intention.
 */
public class TypeDemande {

    private int id;
    private String libelle;
    private String modele;
    /**
     * prix and idprix are strings, so any sum of prices has to parse them first.
     */
    private String prix;
    private String idprix;

    public int getId() {
        return id;
    }

    public String getLibelle() {
        return libelle;
    }

    public String getModele() {
        return modele;
    }

    public String getPrix() {
        return prix;
    }

    public String getIdprix() {
        return idprix;
    }
}
