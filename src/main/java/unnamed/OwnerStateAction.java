/*
 * One-argument function that takes a ProfileState, calls contains on the owner's storage with the
 * state's id, and returns Unit.
 */
package unnamed;

public final class OwnerStateAction extends LambdaImpl implements ParamFunction
{

    public final ProfileViewModel owner;

    public Object invoke(Object obj)
    {
        ProfileState profilestate = (ProfileState)obj;
        Intrinsics.checkNotNullParameter(profilestate, "state");
        owner.storage.contains(profilestate.id);
        return Unit.INSTANCE;
    }

    public OwnerStateAction(ProfileViewModel profileviewmodel)
    {
        super(1);
        owner = profileviewmodel;
    }
}
