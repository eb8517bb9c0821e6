/*
 * A read-only record with a getter per field and no setters.
 */
package org.alrario.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A country, its dialling code and its towns.
 */
public class Country {

    private int id;
    private String nom;
    private String indicatif;
    /**
     * The empty-list initializer gives a non-null list when the answer has no villes key.
     */
    private List<Ville> villes = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public String getIndicatif() {
        return indicatif;
    }

    public List<Ville> getVilles() {
        return villes;
    }
}
