package unnamed

/**
 * A registration through an outside login provider. The backend API answers it with BadRequest:
 * the app has no provider registration.
 */
class ProviderRegistrationRequest
