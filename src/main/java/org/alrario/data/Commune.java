package org.alrario.data;

/**
 * A commune (district) of a town.
 */
public class Commune {

    /**
     * Has no setters, so only reflection, as with Gson, fills it. A missing id reads 0.
     */
    private int id;
    private String nom;

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }
}
