/*
 * Links a node to a parent job: e forwards a Throwable to the object from C(), B passes that
 * object to the parent job, and h casts its argument to Throwable and hands it to B.
 */
package unnamed;

public final class ChildJobNode extends br2 implements jb0 {
  public final lb0 parentJob;

  @Override
  public final zq2 getParent() {
    return C();
  }

  @Override
  public final boolean e(Throwable th) {
    return C().L(th);
  }

  @Override
  public final void B(Throwable th) {
    // Passes the object returned by C() to the held parent job's l0 call.
    parentJob.l0(C());
  }

  public ChildJobNode(lb0 parentJob) {
    this.parentJob = parentJob;
  }

  @Override
  public final Object h(Object obj) {
    B((Throwable) obj);
    return po6.a;
  }
}
