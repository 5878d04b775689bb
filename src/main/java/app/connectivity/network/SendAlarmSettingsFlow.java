/*
 * Assembles the wait for a settings-change confirmation from one device. invokeSuspend wraps the
 * session's stream in a SettingsConfirmationFlow and attaches a SettingsMatchCollector that writes
 * this device's confirmation into resultRef. It pairs that with a SettingsMismatchFilter built for
 * the same deviceId, then passes the combination and the scope received by create or invoke to
 * f.Y0. resultRef is the one object shared by this class, the collector and the caller that reads
 * resultRef.a afterwards.
 */
package app.connectivity.network;

import app.device.settings.SettingsChangedConfirmation;
import app.device.socket.PandoraSocketSession;
import app.device.socket.SettingsConfirmationFlow;

import t.h.f.b.a.h.f;

import x.j;
import x.n.d;
import x.n.j.a;
import x.n.k.a.e;
import x.n.k.a.i;
import x.q.a.p;
import x.q.b.v_2;

import y.a.f0_2;
import y.a.k2.d0_2;
import y.a.k2.m;

@e(f = "PandoraDeviceNetworkService.kt", l = {}, m = "invokeSuspend", c = "ru.melritra.evo.connectivity.network.PandoraDeviceNetworkService$doSendAlarmSettings$2")
public final class SendAlarmSettingsFlow extends i implements p {

	public Object scope;
	public final PandoraSocketSession repository;
	public final long deviceId;
	public final v_2<SettingsChangedConfirmation> resultRef;

	public SendAlarmSettingsFlow(PandoraSocketSession pandoraSocketSession, long deviceId, v_2<SettingsChangedConfirmation> objectRef, d<? super SendAlarmSettingsFlow> completion) {

		super(2, (d) completion);
		this.repository = pandoraSocketSession;
		this.deviceId = deviceId;
		this.resultRef = objectRef;
	}

	@Override
	public final d<j> create(Object obj, d<?> continuation) {

		SendAlarmSettingsFlow flow = new SendAlarmSettingsFlow(this.repository, this.deviceId, this.resultRef, (d) continuation);
		flow.scope = obj;
		return (d<j>) (d) flow;
	}

	@Override
	public Object invoke(Object obj, Object continuation) {

		f0_2 coroutineScope = (f0_2) obj;
		SendAlarmSettingsFlow flow = new SendAlarmSettingsFlow(this.repository, this.deviceId, this.resultRef, (d) continuation);
		flow.scope = coroutineScope;
		return flow.invokeSuspend(j.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		a coroutineSuspended = a.COROUTINE_SUSPENDED;
		f.P1(obj);
		f0_2 coroutineScope = (f0_2) this.scope;
		// The collector and filter are built with null continuations, and their own create and
		// invoke methods copy them with a real one for each item.
		y.a.k2.v_2 matchingFlow = new y.a.k2.v_2(new d0_2<>(new SettingsConfirmationFlow(this.repository.getFlow(), null, this.repository)), new SettingsMatchCollector(this.deviceId, this.resultRef, null));
		// Because the filter and the collector are built from the same deviceId, the filter
		// returns false exactly for the confirmations that the collector stores.
		p mismatchFilter = new SettingsMismatchFilter(this.deviceId, null);
		return f.Y0(new m(matchingFlow, mismatchFilter), coroutineScope);
	}
}
