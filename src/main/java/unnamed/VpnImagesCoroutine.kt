/*
 * Fetches the VPN images by delegating directly to retrofitServices.getVpn().
 */
package unnamed

suspend fun ApiForPlatformImpl.getVpnImages() = retrofitServices.getVpn()
