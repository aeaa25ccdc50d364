package app.di;

import app.push.ServiceInjector;

import x.a.b.a;

/**
 * Joins ServiceInjector with a under one abstract type and adds no members.
 */
public abstract class BaseServiceEntryPoint implements ServiceInjector, a {
}
