package app.di;

import app.push.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins ServiceInjector with GeneratedComponent under one abstract type and adds no members.
 */
public abstract class BaseServiceEntryPoint implements ServiceInjector, GeneratedComponent {
}
