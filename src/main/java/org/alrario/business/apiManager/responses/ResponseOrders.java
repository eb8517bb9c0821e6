package org.alrario.business.apiManager.responses;

import java.util.ArrayList;
import java.util.List;
import org.alrario.data.Order;

/**
 * Answer of demandes/{id}; error tells a refusal, with its message where the API gives one.
 */
public class ResponseOrders {

    private boolean error;
    /**
     * Filled from the key demandes. An answer without it leaves this empty list, never null.
     */
    private List<Order> demandes = new ArrayList<>();

    public boolean isError() {
        return error;
    }

    public List<Order> getDemandes() {
        return demandes;
    }
}
