/*
 * Wraps DataModuleDefinition's bindings as the Koin module loaded under dataModule.
 */
package com.galvinia.patientportal.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

val dataModule: Module = module(moduleDeclaration = DataModuleDefinition)
