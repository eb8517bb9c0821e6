package org.alrario.data;

/**
 * A group of a parish that receives donations.
 */
public class Groupe {

    /**
     * Has no setters, so a missing id reads 0.
     */
    private int id;
    private String libelle;

    public int getId() {
        return id;
    }

    public String getLibelle() {
        return libelle;
    }
}
