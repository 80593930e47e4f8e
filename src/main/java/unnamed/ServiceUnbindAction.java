/*
 * Service task that, when unbind is called on a bound connector, unbinds the connector's
 * connection from its context and resets the connector's binding state.
 */
package unnamed;

public final class ServiceUnbindAction extends ServiceTask {
    public final ServiceConnector service;

    @Override
    public final void unbind() {
        // A null binder means nothing is bound, so repeated calls do nothing.
        if (this.service.binder != null) {
            ServiceConnector serviceConnector = this.service;
            serviceConnector.logger.log(4, "Unbind from service.", new Object[0]);
            ServiceConnector serviceConnector2 = this.service;
            serviceConnector2.context.unbindService(serviceConnector2.serviceConnection);
            ServiceConnector serviceConnector3 = this.service;
            // All three fields are reset together so the connector reads as fully unbound.
            serviceConnector3.isBound = false;
            serviceConnector3.binder = null;
            serviceConnector3.serviceConnection = null;
        }
    }

    public ServiceUnbindAction(ServiceConnector serviceConnector) {
        super();
        this.service = serviceConnector;
    }
}
