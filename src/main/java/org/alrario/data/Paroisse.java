package org.alrario.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A parish, its contact, place, masses and groups; distance is set by paroisses-near.
 */
public class Paroisse {

    private String id;
    private String nom;
    private String description;
    private String quartier;
    private String contact;
    private String email;
    private String cover;
    /**
     * Text as the API gives it; only the nearby listing fills it, so parishes from other listings
     * may carry null here.
     */
    private String distance;
    /**
     * Start empty, so a parish whose lists are never replaced still iterates as empty rather than
     * null.
     */
    private List<Messe> messes = new ArrayList<>();
    private List<Groupe> groupes = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public String getDescription() {
        return description;
    }

    public String getQuartier() {
        return quartier;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getCover() {
        return cover;
    }

    public String getDistance() {
        return distance;
    }

    public List<Messe> getMesses() {
        return messes;
    }

    public List<Groupe> getGroupes() {
        return groupes;
    }

    /**
     * Parishes of different responses stand for the same one when their ids match, so that
     * indexOf finds the selected parish in the country's list.
     */
    @Override
    public boolean equals(Object o) {
        // Only the id counts; two parishes whose ids are both null compare equal.
        return o instanceof Paroisse && Objects.equals(id, ((Paroisse) o).id);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: same id, same hash; a null id hashes to 0.
        return Objects.hashCode(id);
    }

}
