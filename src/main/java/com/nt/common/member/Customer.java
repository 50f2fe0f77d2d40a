/*
 * Member built from an id and caller-chosen type; adds no state.
 */
package com.nt.common.member;

import i.Id;

public class Customer extends DefaultMember implements Member {  //  Заказчик

  public Customer(Id id, int type) {
    super(id, type);
  }
}
