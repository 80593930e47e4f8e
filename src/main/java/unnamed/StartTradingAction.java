/*
 * b() casts field h to RobotCommonActionViewModel, calls startTrading and returns po6.a; a value
 * of another type fails the cast.
 */
package unnamed;

public final class StartTradingAction extends k12 implements a02 {
    @Override
    public final Object b() {
        ((RobotCommonActionViewModel) this.h).startTrading();
        return po6.a;
    }

    public StartTradingAction(Object receiver) {
        super(0, receiver, RobotCommonActionViewModel.class, "startTrading", "startTrading()V", 0);
    }
}
