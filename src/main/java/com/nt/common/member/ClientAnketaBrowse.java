/*
 * Wraps one ClientAnketa reference in a serializable holder; the no-argument constructor leaves
 * that reference null until setClientAnketa is called.
 */
package com.nt.common.member;

import java.io.Serializable;

/**
 * Обёртка над анкетой клиента.
 *
 * @see ClientAnketa
 */
public class ClientAnketaBrowse implements Serializable
{

  ClientAnketa clientAnketa = null;


  public ClientAnketaBrowse()
  {}

  public ClientAnketaBrowse(ClientAnketa clientAnketa)
  {
    this.clientAnketa = clientAnketa;
  }

  public ClientAnketa getClientAnketa()
  {
    return clientAnketa;
  }

  public void setClientAnketa(ClientAnketa clientAnketa)
  {
    this.clientAnketa = clientAnketa;
  }

}
