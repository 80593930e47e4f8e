package unnamed

class ProfileNameCollector(private val fragment: ProfileFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        (fragment.binding as ProfileFragmentBinding).profileHeader.profileName.text = value
    }
}
