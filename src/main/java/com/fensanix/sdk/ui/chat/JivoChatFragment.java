package com.fensanix.sdk.ui.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

import unnamed.AgentTextAdapter;
import unnamed.ChatFragmentBinding;
import unnamed.ChatItemsAdapter;
import unnamed.ChatObserver;
import unnamed.ChatSdk;
import unnamed.ChatViewModel;
import unnamed.ClientTextAdapter;
import unnamed.OfflineMessageAdapterDelegate;
import unnamed.WelcomeMessageAdapter;

/**
 * The chat's screen: the header with the host app's title and subtitle (or the name of the agent
 * who wrote last), the socket's connection line, the conversation and the input with its send
 * button, which is enabled while there is text to send.
 */
public final class JivoChatFragment extends Fragment {
    public ChatFragmentBinding binding;
    public ChatViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChatFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ChatViewModel(ChatSdk.INSTANCE.getChatSession(), ChatSdk.INSTANCE.getHistoryRepository(),
                        ChatSdk.INSTANCE.getSendMessageRepository(), ChatSdk.INSTANCE.getAgentRepository(), ChatSdk.INSTANCE.getSocketService());
            }
        }).get(ChatViewModel.class);

        if (ChatSdk.config.toolbarBackground != null) binding.header.setBackgroundResource(ChatSdk.config.toolbarBackground);
        if (ChatSdk.config.titleRes != null) binding.title.setText(ChatSdk.config.titleRes);
        if (ChatSdk.config.subtitleRes != null) binding.subtitle.setText(ChatSdk.config.subtitleRes);
        viewModel.agentRepository.getLastAgent().observe(getViewLifecycleOwner(), agent -> {
            if (agent != null && !agent.name.isEmpty()) binding.title.setText(agent.name);
        });

        binding.status.setLifecycleOwner(getViewLifecycleOwner());
        binding.status.setStatus(viewModel.socketService.status);
        viewModel.socketService.status.connected.observe(getViewLifecycleOwner(), connected ->
                binding.status.getRoot().setVisibility(Boolean.TRUE.equals(connected) || viewModel.socketService.status.closeCodeData.getValue() == null ? View.GONE : View.VISIBLE));

        ChatItemsAdapter adapter = new ChatItemsAdapter(Arrays.asList(new WelcomeMessageAdapter(), new OfflineMessageAdapterDelegate(),
                new AgentTextAdapter(viewModel.agentRepository.agents), new ClientTextAdapter()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setStackFromEnd(true);
        binding.messages.setLayoutManager(layoutManager);
        binding.messages.setAdapter(adapter);
        viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            adapter.submit(items);
            binding.messages.scrollToPosition(items.size() - 1);
            if (isResumed()) viewModel.markRead();
        });

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.input.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewModel.input.canSend.observe(getViewLifecycleOwner(), new ChatObserver(this, 0));
        binding.sendButton.setOnClickListener(button -> {
            if (viewModel.send(binding.input.getText().toString())) binding.input.setText("");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.markRead();
    }
}
