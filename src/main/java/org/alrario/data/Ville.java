package org.alrario.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A town of a country, with its communes.
 */
public class Ville {

    private int id;
    private String nom;
    private List<Commune> communes = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public List<Commune> getCommunes() {
        return communes;
    }

    public void setCommunes(List<Commune> communes) {
        this.communes = communes;
    }
}
