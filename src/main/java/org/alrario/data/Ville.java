package org.alrario.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A town of a country, with its communes.
 */
public class Ville {

    private int id;
    private String nom;
    /**
     * Starts empty, so iterating a town's communes needs no null check.
     */
    private List<Commune> communes = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public List<Commune> getCommunes() {
        return communes;
    }
}
